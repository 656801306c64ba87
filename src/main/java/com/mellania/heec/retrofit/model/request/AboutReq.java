/*
 * Request model with no fields or methods.
 */
package com.mellania.heec.retrofit.model.request;

public class AboutReq {
}
