/*
 * Binds ApiResult's output to Banner items, the answer type of getBanners.
 */
package com.prilano.services.model;

public class Banners extends ApiResult<Banner> {
}
