/*
 * Do-nothing ConnectionListener, so a presenter can pass itself to NetworkManger and override only
 * the callbacks it needs.
 */
package platform.codes.ikram.ui.base;

import platform.codes.ikram.data.retrofitNetwork.ConnectionListener;

public class BasePresenter implements ConnectionListener {

    @Override
    public void onFinishResponse(Object obj) {

    }

    @Override
    public void onConnectionFailure() {

    }

    @Override
    public void OnError(String message) {

    }
}
