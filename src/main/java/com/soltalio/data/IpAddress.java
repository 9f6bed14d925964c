/*
 * Gson model holding the single "ip" value of a JSON response.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class IpAddress extends Data {

    @SerializedName("ip")
    public String ip;

    public String getIp() {
        return ip;
    }
}
