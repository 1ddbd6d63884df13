// Stand-in for the Conekta SDK's Token: makes a card token, or a declined-card error, and posts it as JSON to the listener on the main looper.
package io.conekta.conektasdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Approved (Conekta.setApproveForTesting(true)): {"object":"token","id":"tok_stub_N","used":false,
 * "livemode":false,"last4":"..."}. Otherwise, or for a card with no digits: {"object":"error",
 * "type":"card_error","code":"card_declined" or "invalid_number","message":...,
 * "message_to_purchaser":...}, which has no "id".
 */
public class Token {

    public interface CreateToken {
        void onCreateTokenReady(JSONObject data);
    }

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private CreateToken listener;

    public Token(Activity activity) {
    }

    public void onCreateTokenListener(CreateToken listener) {
        this.listener = listener;
    }

    public void create(Card card) {
        JSONObject data = answer(card);
        CreateToken target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onCreateTokenReady(data));
        }
    }

    private static JSONObject answer(Card card) {
        String digits = card == null || card.number == null ? "" : card.number.replaceAll("\\D", "");
        try {
            if (digits.isEmpty()) {
                return error("invalid_number", "The card number is invalid.", "El número de la tarjeta no es válido.");
            }
            if (!Conekta.approves()) {
                return error("card_declined", "The card was declined.", "La tarjeta fue declinada.");
            }
            return new JSONObject()
                    .put("object", "token")
                    .put("id", "tok_stub_" + COUNTER.incrementAndGet())
                    .put("used", false)
                    .put("livemode", false)
                    .put("last4", digits.substring(Math.max(0, digits.length() - 4)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject error(String code, String message, String toPurchaser) throws JSONException {
        return new JSONObject()
                .put("object", "error")
                .put("type", "card_error")
                .put("code", code)
                .put("message", message)
                .put("message_to_purchaser", toPurchaser);
    }
}
