/*
 * Binds ApiResult's output to Content items, the answer type of getContents.
 */
package com.prilano.services.model;

public class Contents extends ApiResult<Content> {
}
