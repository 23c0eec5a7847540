package com.elbebex.module.core.protobuf;

// Marker type for the Builder constructor used by NEW_BUILDER.
public class LoginApiResponseBuilderToken {

}
