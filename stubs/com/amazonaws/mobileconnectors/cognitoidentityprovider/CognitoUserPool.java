// Stand-in for AWS Cognito's CognitoUserPool: users kept in memory, loaded from the stub data file and added by sign-up.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltenex.atom.stub.backend.BackendServer;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Users come from the "members" array of the data file named by the system property
 * atom.stub.data (default stubs/backend-data.json; a missing or unreadable file gives no users):
 * email, password, and optionally confirmed (default true), enabled (default true), sub or id,
 * name and last_name. User names are matched without regard to case. Callbacks of the
 * *InBackground calls are posted to the main looper.
 */
public class CognitoUserPool {

    static final String DATA_PROPERTY = "atom.stub.data";
    static final String DEFAULT_DATA = "stubs/backend-data.json";

    private static final class Member {
        String email;
        String password;
        boolean confirmed;
        boolean enabled;
        String sub;
        final CognitoUserAttributes attributes = new CognitoUserAttributes();
    }

    private final Map<String, Member> members = new HashMap<>();
    private final Map<String, String> confirmationCodes = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Set<String> signedIn = new HashSet<>();
    private String currentUser;

    /**
     * The context, pool id, client id and secret are ignored and no service is reached; users come
     * only from the local data file, where the AWS SDK's pool talks to Cognito.
     */
    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret) {
        load(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    /** The user who signed in last and has not signed out; a user with no name when there is none. */
    public synchronized CognitoUser getCurrentUser() {
        return new CognitoUser(this, currentUser);
    }

    public void signUpInBackground(String userId, String password, CognitoUserAttributes userAttributes,
                                   Map<String, String> validationData, SignUpHandler callback) {
        try {
            Member member = signUp(userId, password, userAttributes);
            CognitoUser user = getUser(member.email);
            // Every sign-up reports the user as unconfirmed here; Cognito can confirm at once when
            // a pre sign-up trigger says so.
            SignUpResult result = new SignUpResult(false, member.sub);
            post(() -> callback.onSuccess(user, result));
        } catch (AmazonServiceException e) {
            post(() -> callback.onFailure(e));
        }
    }

    /** Test use: the code that confirms this user's sign-up, or null when none is pending. */
    public synchronized String getPendingConfirmationCode(String userId) {
        // No such call exists in the AWS SDK, where Cognito sends the code to the user by email or
        // SMS.
        return confirmationCodes.get(key(userId));
    }

    /** Test use: the code sent by the last password reset request for this user, or null. */
    public synchronized String getPendingResetCode(String userId) {
        return resetCodes.get(key(userId));
    }

    // ---- operations behind CognitoUser ----

    synchronized CognitoUserSession authenticate(String userId, AuthenticationDetails details) {
        String name = userId != null ? userId : details == null ? null : details.getUserId();
        String password = details == null ? null : details.getPassword();
        if (name == null || name.isEmpty()) {
            throw new InvalidParameterException("Missing required parameter USERNAME");
        }
        if (password == null || password.isEmpty()) {
            throw new InvalidParameterException("Missing required parameter PASSWORD");
        }
        Member member = find(name);
        if (!password.equals(member.password)) {
            throw new NotAuthorizedException("Incorrect username or password.");
        }
        if (!member.enabled) {
            throw new NotAuthorizedException("User is disabled");
        }
        if (!member.confirmed) {
            throw new UserNotConfirmedException("User is not confirmed.");
        }
        // Sign-in state lives only in memory and is lost with the process; the AWS SDK caches the
        // tokens on the device.
        signedIn.add(key(member.email));
        currentUser = member.email;
        // The session holds only an id token, with no access or refresh token and no expiry,
        // unlike the session the AWS SDK returns.
        return new CognitoUserSession(new CognitoIdToken(idToken(member)));
    }

    synchronized void confirmSignUp(String userId, String code) {
        Member member = find(userId);
        if (member.confirmed) {
            throw new NotAuthorizedException("User cannot be confirmed. Current status is CONFIRMED");
        }
        if (code == null || !code.equals(confirmationCodes.get(key(userId)))) {
            throw new CodeMismatchException("Invalid verification code provided, please try again.");
        }
        member.confirmed = true;
        confirmationCodes.remove(key(userId));
    }

    /** Starts a reset: the code is kept for getPendingResetCode. */
    synchronized void requestReset(String userId) {
        Member member = find(userId);
        if (!member.confirmed) {
            throw new InvalidParameterException(
                    "Cannot reset password for the user as there is no registered/verified email or phone_number");
        }
        resetCodes.put(key(userId), code("reset:", userId));
    }

    synchronized void confirmReset(String userId, String code, String newPassword) {
        Member member = find(userId);
        if (code == null || !code.equals(resetCodes.get(key(userId)))) {
            throw new CodeMismatchException("Invalid verification code provided, please try again.");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            throw new InvalidParameterException("Missing required parameter PASSWORD");
        }
        member.password = newPassword;
        resetCodes.remove(key(userId));
    }

    synchronized void changePassword(String userId, String oldPassword, String newPassword) {
        Member member = signedInMember(userId);
        if (oldPassword == null || !oldPassword.equals(member.password)) {
            throw new NotAuthorizedException("Incorrect username or password.");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            throw new InvalidParameterException("Missing required parameter PROPOSED_PASSWORD");
        }
        member.password = newPassword;
    }

    synchronized CognitoUserDetails details(String userId) {
        Member member = signedInMember(userId);
        CognitoUserAttributes copy = new CognitoUserAttributes();
        member.attributes.getAttributes().forEach(copy::addAttribute);
        return new CognitoUserDetails(copy);
    }

    synchronized void signOut(String userId) {
        if (userId == null) {
            return;
        }
        signedIn.remove(key(userId));
        if (currentUser != null && key(currentUser).equals(key(userId))) {
            currentUser = null;
        }
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    // ---- store ----

    private synchronized Member signUp(String userId, String password, CognitoUserAttributes attributes) {
        if (userId == null || userId.isEmpty()) {
            throw new InvalidParameterException("Missing required parameter USERNAME");
        }
        // Any non-empty password is accepted here; Cognito checks it against the pool's password
        // policy and throws InvalidPasswordException.
        if (password == null || password.isEmpty()) {
            throw new InvalidParameterException("Missing required parameter PASSWORD");
        }
        if (members.containsKey(key(userId))) {
            throw new UsernameExistsException("User already exists");
        }
        Member member = new Member();
        member.email = userId;
        member.password = password;
        member.confirmed = false;
        member.enabled = true;
        member.sub = defaultSub(userId);
        member.attributes.addAttribute("email", userId);
        member.attributes.addAttribute("sub", member.sub);
        if (attributes != null) {
            attributes.getAttributes().forEach((name, value) -> {
                if (!name.equals("sub")) {
                    member.attributes.addAttribute(name, value);
                }
            });
        }
        members.put(key(userId), member);
        confirmationCodes.put(key(userId), code("confirm:", userId));
        return member;
    }

    private Member find(String userId) {
        Member member = userId == null ? null : members.get(key(userId));
        if (member == null && userId != null && BackendServer.current() != null) {
            // A member the backend added since (landing/register-prospects) is a user too
            JsonObject data = BackendServer.current().data();
            synchronized (data) {
                for (JsonElement item : data.getAsJsonArray("members")) {
                    if (item.isJsonObject() && userId.equalsIgnoreCase(text(item.getAsJsonObject(), "email"))) {
                        addMember(item.getAsJsonObject());
                    }
                }
            }
            member = members.get(key(userId));
        }
        if (member == null) {
            throw new UserNotFoundException("User does not exist.");
        }
        return member;
    }

    private Member signedInMember(String userId) {
        if (userId == null || !signedIn.contains(key(userId))) {
            throw new NotAuthorizedException("User is not authenticated");
        }
        return find(userId);
    }

    private void load(String path) {
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (NoSuchFileException e) {
            return;
        } catch (IOException | RuntimeException e) {
            System.err.println("CognitoUserPool stand-in: cannot read " + path + ": " + e);
            return;
        }
        try {
            JsonElement root = JsonParser.parseString(text);
            JsonElement list = root.isJsonObject() ? root.getAsJsonObject().get("members") : null;
            if (list == null || !list.isJsonArray()) {
                return;
            }
            for (JsonElement item : list.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    addMember(item.getAsJsonObject());
                }
            }
        } catch (RuntimeException e) {
            System.err.println("CognitoUserPool stand-in: cannot parse " + path + ": " + e);
        }
    }

    private void addMember(JsonObject json) {
        String email = text(json, "email");
        if (email == null || email.isEmpty() || members.containsKey(key(email))) {
            return;
        }
        Member member = new Member();
        member.email = email;
        member.password = text(json, "password");
        member.confirmed = flag(json, "confirmed");
        member.enabled = flag(json, "enabled");
        member.sub = text(json, "sub") != null ? text(json, "sub")
                : text(json, "id") != null ? text(json, "id") : defaultSub(email);
        member.attributes.addAttribute("email", email);
        member.attributes.addAttribute("sub", member.sub);
        if (text(json, "name") != null) {
            member.attributes.addAttribute("name", text(json, "name"));
        }
        if (text(json, "last_name") != null) {
            member.attributes.addAttribute("family_name", text(json, "last_name"));
        }
        members.put(key(email), member);
        if (!member.confirmed) {
            confirmationCodes.put(key(email), code("confirm:", email));
        }
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static boolean flag(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || !value.isJsonPrimitive() || value.getAsBoolean();
    }

    private static String key(String userId) {
        return userId.toLowerCase(Locale.ROOT);
    }

    private static String defaultSub(String email) {
        return UUID.nameUUIDFromBytes(("atom-stub:" + key(email)).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** Six digits, always the same for the same purpose and user. */
    private static String code(String purpose, String userId) {
        // Codes are the same six digits on every request for a user and are never sent; Cognito
        // makes a fresh code each time and delivers it by email or SMS.
        return String.format(Locale.ROOT, "%06d", Math.floorMod((purpose + key(userId)).hashCode(), 1_000_000));
    }

    /** header.payload.sig, each part base64url without padding; the payload is {"email":..,"sub":..}. */
    private static String idToken(Member member) {
        JsonObject header = new JsonObject();
        // The token is unsigned, with a fixed "sig" part and only email and sub claims; Cognito
        // issues RS256-signed id tokens that also carry expiry, issuer and audience.
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("email", member.email);
        payload.addProperty("sub", member.sub);
        return base64Url(header.toString()) + "." + base64Url(payload.toString()) + ".sig";
    }

    private static String base64Url(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
