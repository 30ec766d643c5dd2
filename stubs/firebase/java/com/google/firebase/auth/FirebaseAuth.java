package com.google.firebase.auth;

/**
 * STAND-IN for Firebase Auth, a sign-in service that can't be had here: only the members the app
 * calls. No user is ever signed in, so signOut has nothing to end.
 */
public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /**
     * Does nothing, unlike Firebase, which signs out the current user.
     */
    public void signOut() {
    }
}
