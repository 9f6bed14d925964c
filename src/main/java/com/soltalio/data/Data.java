/*
 * Base class of the model types; it lets any subclass instance be written with Java serialization
 * into a Base64 string and read back from that string.
 */
package com.soltalio.data;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Data implements Serializable, Cloneable {
  public static final long serialVersionUID = 1L;
  public static final String TAG = Data.class.getSimpleName();

  /**
   * Serializes the whole object graph, so every field type must be serializable; an IOException is
   * logged and yields null.
   */
  public String serializeToString() {
    String result = null;
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      oos.writeObject(this);
      oos.close();
      result = new String(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
    } catch (IOException e) {
      Log.d(TAG, e.getMessage());
    }
    return result;
  }

  /**
   * Returns null for null input or when reading fails; otherwise the result is the subclass
   * instance that was written, typed as Data.
   */
  public static Data deSerializeFromString(String string) {
    if (string == null) {
      return null;
    }
    Data intent = null;
    byte[] bytes = Base64.decode(string.getBytes(), Base64.DEFAULT);
    try {
      ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
      intent = (Data) ois.readObject();
    } catch (Exception e) {
      Log.e(TAG, "Unable to deserialize Data", e);
    }
    return intent;
  }
}
