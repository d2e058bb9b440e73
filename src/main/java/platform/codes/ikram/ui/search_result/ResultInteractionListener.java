/*
 * Callbacks from the search presenter to its screen, carrying either a message or loaded results.
 */
package platform.codes.ikram.ui.search_result;

public interface ResultInteractionListener
{
    public void onShowMessage(String message);
    public void onFinishLoadData(Object obj);
}
