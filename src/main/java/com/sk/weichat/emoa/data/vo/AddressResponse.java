package com.sk.weichat.emoa.data.vo;

/**
 * The reverse-geocoding answer: the address of a location.
 */
public class AddressResponse {

    private String formatted_address;

    public String getFormatted_address() {
        return formatted_address;
    }
}
