/*
 * Serializable holder for the user name that a token check returns across the remote call.
 */
package com.mobvista.dataplatform.service.pojo;

import java.io.Serializable;

public class UserMessage implements Serializable {

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
