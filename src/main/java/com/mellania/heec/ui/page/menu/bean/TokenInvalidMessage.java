/*
 * Holds a code and message as public string fields, both set by the constructor.
 */
package com.mellania.heec.ui.page.menu.bean;

public class TokenInvalidMessage {
    public String code;
    public String message;

    public TokenInvalidMessage(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
