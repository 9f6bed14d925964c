/*
 * Retrofit converter that reads each response body fully into memory, lets a maintenance check
 * inspect the raw bytes, and then parses them as JSON with Gson in the body's charset. The default
 * constructor builds Gson with the "yyyy-MM-dd HH:mm:ss" date format. IO and JSON errors, and a
 * body recognised as maintenance, all surface as ConversionException.
 */
package com.soltalio.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.soltalio.MainApplication;
import com.soltalio.base.BaseActivity;
import com.soltalio.util.MaintenanceUtility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.MimeUtil;
import retrofit.mime.TypedInput;

public class ApiGsonConverter extends GsonConverter {
    /**
     * Kept locally so fromBody can parse with the same Gson instance passed to the superclass.
     */
    private Gson gson;

    public ApiGsonConverter() {
        this(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create());
    }

    public ApiGsonConverter(Gson gson) {
        super(gson);
        this.gson = gson;
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        String charset = "UTF-8";
        // UTF-8 is used when the body has no MIME type; otherwise the charset comes from the MIME
        // type.
        if (body.mimeType() != null) {
            charset = MimeUtil.parseCharset(body.mimeType());
        }
        InputStreamReader isr = null;

        try {
            // The body is buffered because it is read twice, once by the maintenance check and
            // once by Gson, and the response stream can be consumed only once.
            ByteArrayOutputStream bytes = inputStreamToOutputStream(body.in());

            // Turning a maintenance response into an exception stops Gson from trying to map it
            // onto the requested type.
            if (checkMaintenanceMode(bytes.toByteArray())) {
                throw new ConversionException("Under maintenance.");
            }

            isr = new InputStreamReader(new ByteArrayInputStream(bytes.toByteArray()), charset);
            return gson.fromJson(isr, type);
        } catch (IOException e) {
            throw new ConversionException(e);
        } catch (JsonParseException e) {
            throw new ConversionException(e);
        } finally {
            // Closing errors are ignored because the parse result or the real exception has
            // already been decided.
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private boolean checkMaintenanceMode(byte[] bytes) {
        boolean result = false;
        BaseActivity currentActivity = MainApplication.getCurrentBaseActivity();
        // With no foreground activity the maintenance check is skipped and the body is treated as
        // normal.
        if (currentActivity != null) {
            result = MaintenanceUtility.checkMaintenanceMode(currentActivity, bytes);
        }
        return result;
    }

    private ByteArrayOutputStream inputStreamToOutputStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream; a 2500-byte body is copied as 1024, 1024 and 452 bytes
        // before the loop stops.
        while ((length = inputStream.read(buffer)) >= 0) {
            result.write(buffer, 0, length);
        }
        return result;
    }
}
