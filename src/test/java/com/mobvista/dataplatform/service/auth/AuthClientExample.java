package com.mobvista.dataplatform.service.auth;

// Prints the user of token args[0] if it may use resource args[1].
public class AuthClientExample {

    /**
     * Needs two arguments; a refused token ends in an AuthException.
     */
    public static void main(String[] args) throws Exception {
        System.out.println(new AuthClient().auth(args[0], args[1]).getUserName());
    }
}
