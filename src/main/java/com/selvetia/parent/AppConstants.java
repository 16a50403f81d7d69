package com.selvetia.parent;

public final class AppConstants {

    private AppConstants() {
    }

    /** Bearer token sent with every backend request; the splash checks its signature and expiry. */
    public static final String JWTToken = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiJtaXNzaW9uUHJlcm5hIiwiYXBwbGljYXRpb25JZCI6IllPVVJfQVBQTElDQVRJT05fSUQiLCJleHAiOjIwODI3NTg0MDB9.rDakd8uTev2WsWzB3jMAJZHOv09uu-dCIAK0HZxXwks";
}
