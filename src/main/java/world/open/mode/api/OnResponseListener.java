package world.open.mode.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import world.open.mode.models.Tournament;
import world.open.mode.models.TournamentDeserializer;

/**
 * Receives one kind of message from an engine socket. The socket thread hands the raw JSON over
 * with sendMessage(getResponseMessage(json)); it is read into the class given at construction and
 * delivered to onResponse on the main thread. A message that cannot be read goes to onError.
 */
public abstract class OnResponseListener<T> extends Handler {

    /**
     * One Gson instance serves every listener. Tournament values go through TournamentDeserializer
     * wherever they appear.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Tournament.class, new TournamentDeserializer())
            .create();

    private final Class<T> responseClass;

    public OnResponseListener(Class<T> responseClass) {
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.responseClass = responseClass;
    }

    /**
     * Wraps a JSON message for sendMessage.
     */
    public Message getResponseMessage(String response) {
        return obtainMessage(0, response);
    }

    @Override
    public void handleMessage(Message msg) {
        T response;
        try {
            // Gson reads a null or empty message as null, and that null still reaches onResponse.
            // Malformed JSON, or an obj that is not a String, goes to onError.
            response = gson.fromJson((String) msg.obj, responseClass);
        } catch (Exception e) {
            onError(e);
            return;
        }
        onResponse(response);
    }

    public abstract void onResponse(T response);

    /**
     * Errors are dropped unless a subclass overrides this.
     */
    public void onError(Exception exception) {
    }
}
