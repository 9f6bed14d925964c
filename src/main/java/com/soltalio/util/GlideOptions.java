package com.soltalio.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that GlideRequests hands to Glide.
 */
public final class GlideOptions extends RequestOptions {
}
