/*
 * Keeps, per notification tag, a list of notification params that is persisted by serializing the
 * whole object into one preference entry. The grouping code uses it to rebuild a combined
 * notification where the platform lacks grouping. addParam and delete write the full object back
 * after each change.
 */
package com.soltalio.util;

import com.annimon.stream.Stream;

import com.soltalio.data.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationGroupV16 extends Data {
    public static final long serialVersionUID = 1L;
    private static final String KEY_NOTIFICATION_GROUP = "pref_key_notification_group";

    /**
     * Reads and deserializes the stored object on every call, so each call returns a new copy.
     * When nothing usable is stored, an empty instance is created and saved.
     */
    public static NotificationGroupV16 getInstance() {
        String data = PrefUtility.get(KEY_NOTIFICATION_GROUP, null);
        NotificationGroupV16 instance = (NotificationGroupV16) Data.deSerializeFromString(data);
        if (instance == null) {
            instance = new NotificationGroupV16();
            PrefUtility.put(KEY_NOTIFICATION_GROUP, instance.serializeToString());
        }
        return instance;
    }

    public Map<String, List<NotificationParam>> groups = new HashMap<>();

    /**
     * Registers an empty list for an unknown tag, but does not persist it by itself.
     */
    public List<NotificationParam> getParams(String tag) {
        List<NotificationParam> params = groups.get(tag);
        if (params == null) {
            params = new ArrayList<>();
            groups.put(tag, params);
        }
        return params;
    }

    /**
     * Drops entries matching both id and model id, then puts the new param first, so the list runs
     * newest first without duplicates. For example, [A(5,7), B(5,8)] plus C(5,7) gives [C, B].
     */
    public List<NotificationParam> addParam(NotificationParam param) {
        List<NotificationParam> params = getParams(param.getTag());
        List<NotificationParam> slicedParams = Stream.of(params).filterNot(p ->
                p.getId() == param.getId() && p.getModelIntId() == param.getModelIntId()
        ).toList();
        slicedParams.add(0, param);
        groups.put(param.getTag(), slicedParams);
        PrefUtility.put(KEY_NOTIFICATION_GROUP, serializeToString());
        return slicedParams;
    }

    /**
     * Replaces the tag's list with an empty one rather than removing the key.
     */
    public void delete(String tag) {
        groups.put(tag, new ArrayList<NotificationParam>());
        PrefUtility.put(KEY_NOTIFICATION_GROUP, serializeToString());
    }
}
