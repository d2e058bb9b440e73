/*
 * Callback through which NetworkManger reports a result, an offline device, or an error message.
 */
package platform.codes.ikram.data.retrofitNetwork;

public interface ConnectionListener {

    void onFinishResponse(Object obj);

    void onConnectionFailure();

    void OnError(String message);


}
