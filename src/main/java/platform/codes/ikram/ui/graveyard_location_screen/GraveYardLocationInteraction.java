/*
 * The contract through which GraveYardLocationPresenter reports a fetched result or an error
 * message.
 */
package platform.codes.ikram.ui.graveyard_location_screen;

public interface GraveYardLocationInteraction {
    void onFinishSucceed(Object responseBody);
    void showErrorMessage(String error);
}
