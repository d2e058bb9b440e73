/*
 * Callback for finished data loads and for messages to show.
 */
package platform.codes.ikram.ui.search_details;

public interface DetailsInteractionListener {
    void onFinishLoadData(Object response);

    void onShowMessage(String errorMsg);
}
