/*
 * Runs Retrofit calls asynchronously and reports each outcome through a ConnectionListener. A
 * lazily created shared instance maps caller-chosen tags to pending calls, so a call can be
 * cancelled by its tag or all calls at once. A call that finishes or fails removes its own tag.
 * Connectivity is checked before a call is enqueued; with no network, every pending call is
 * cancelled and onConnectionFailure is reported instead.
 */
package platform.codes.ikram.data.retrofitNetwork;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

import platform.codes.ikram.ApplicationClass;
import platform.codes.ikram.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkManger {

    /**
     * Tag to pending call; reusing a tag overwrites the entry, so cancelCallRequest then reaches
     * only the latest call under that tag.
     */
    HashMap<String, Call> callStack = new HashMap<>();
    ConnectionListener connectionListener;
    public static NetworkManger networkManger;

    /**
     * Creates the instance on first use, and later calls return the same one.
     */
    public static NetworkManger getNetworkMangerInstance() {
        if (networkManger == null) {
            networkManger = new NetworkManger();
        }
        return networkManger;
    }

    public <T> void execute(final Call<T> call, final String TAG, final ConnectionListener connectionListener) {

        callStack.put(TAG, call);

        this.connectionListener = connectionListener;

        Log.e("url==", "" + call.request().url());

        if (NetworkManger.checkInternetConnetion()) {

            call.enqueue(new Callback<T>() {

                @Override
                public void onResponse(Call<T> call, Response<T> response) {

                    // Only a non-null body counts as success; anything else is passed on as an
                    // error, with the generic error message when there is no error body either.
                    if (!call.isCanceled() && response.body() != null) {
                        callStack.remove(TAG);
                        connectionListener.onFinishResponse(response.body());

                    } else {
                        callStack.remove(TAG);
                        try {
                            // Reading errorBody().string() can throw IOException; in that case the
                            // exception is only printed and the listener gets no callback.
                            connectionListener.OnError(response.errorBody() != null ? response.errorBody().string()
                                    : ApplicationClass.getContext().getString(R.string.error_message));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // A cancelled call gets no callback here, and its tag was already removed by
                    // cancelCallRequest or cancelAllRequests.
                    if (!call.isCanceled()) {
                        callStack.remove(TAG);
                        connectionListener.OnError(t.getMessage());
                    }
                }
            });

        } else {
            // The new call was already put in callStack above, so it is cancelled along with every
            // other pending call, and it is never enqueued.
            cancelAllRequests();
            connectionListener.onConnectionFailure();
        }

    }

    public void cancelCallRequest(String tag) {

        if (callStack.containsKey(tag)) {
            callStack.get(tag).cancel();
            callStack.remove(tag);
        }

    }

    public void cancelAllRequests() {

        for (Call call : callStack.values()) call.cancel();

        callStack.clear();
    }


    public static boolean checkInternetConnetion() {
        ConnectivityManager cm =
                (ConnectivityManager) ApplicationClass.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // offline.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        return isConnected;
    }


}
