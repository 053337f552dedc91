// Stand-in for the Huawei HMS agent's pay signing: a plain SHA-256 digest instead of the
// vendor's signature.
package com.huawei.android.hms.agent.pay;

import com.huawei.hms.support.api.entity.pay.PayReq;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class PaySignUtil {

    /** Digest of the request's set fields (sign left out) as sorted k=v&… followed by the key. */
    public static String calculateSignString(PayReq request, String key) {
        Map<String, String> fields = new TreeMap<>();
        for (Field f : PayReq.class.getFields()) {
            try {
                Object value = f.get(request);
                if (value != null && !"sign".equals(f.getName())) {
                    fields.put(f.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        return digest(content + key);
    }

    public static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
