/*
 * Binds ApiResult's output to News items, the answer type of getArrayNews.
 */
package com.prilano.services.model;

public class ArrayNews extends ApiResult<News> {
}
