/*
 * A serializable holder for one public key as a string. No parsing or format check happens here.
 */
package com.sk.weichat.emoa.data.vo;

import java.io.Serializable;

public class RsaPublicKeyResponse implements Serializable {

    private String rsaPublicKey;


    public String getRsaPublicKey() {
        return rsaPublicKey;
    }

    public void setRsaPublicKey(String rsaPublicKey) {
        this.rsaPublicKey = rsaPublicKey;
    }

}
