/*
 * Response model class that declares no fields and no methods.
 */
package com.mellania.heec.retrofit.model.response;

public class EmptyResp {
}
