/*
 * Plugs Gson into Retrofit in both directions. Replies are read whole, parsed into a tree, and
 * only then bound to the declared type, so the code field can be checked before binding. Request
 * bodies are written straight into an okio buffer as UTF-8 JSON. Each converter looks up its type
 * adapter once, when it is built, so each call only parses or writes.
 */
package com.zalvazo.plus.api.converter;

import com.zalvazo.plus.base.ResultBase;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts @Body objects to JSON and replies to the declared type (the ResultBase envelope).
 * A reply whose code is not 200 keeps only code and message, so an error's data of another shape
 * still reaches ApiSuccessAction.onError. A reply that is not JSON, or data of the wrong shape,
 * fails with IllegalStateException (shown as "json解析错误" by ApiFailAction).
 */
public final class GsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The raw type is compared with ==, so ResultBase<User> and ResultBase<List<X>> both
        // match, but a subclass of ResultBase does not and is always bound in full.
        final boolean isEnvelope = TypeToken.get(type).getRawType() == ResultBase.class;
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // string() reads the whole body into memory. A blank body such as "  " trims
                    // to empty and yields null instead of a parse error, and the finally block
                    // still closes it.
                    String json = value.string();
                    if (json.trim().isEmpty()) {
                        return null;
                    }
                    // Malformed text throws JsonSyntaxException, a JsonParseException, which the
                    // catch below wraps.
                    JsonElement element = new JsonParser().parse(json);
                    // For example {"code":401,"message":"no login","data":[]} with a declared
                    // ResultBase<User> keeps 401 and the message and leaves data at its default,
                    // so the array never meets the User adapter.
                    if (isEnvelope && element.isJsonObject() && isErrorCode(element.getAsJsonObject())) {
                        JsonObject object = element.getAsJsonObject();
                        ResultBase<Object> result = new ResultBase<>();
                        // This cannot fail, because isErrorCode has already checked that code is a
                        // number.
                        result.code = object.get("code").getAsInt();
                        JsonElement message = object.get("message");
                        // A missing message and a JSON null message both give null, while a number
                        // such as 5 becomes "5".
                        result.message = message == null || message.isJsonNull() ? null : message.getAsString();
                        return result;
                    }
                    // This path covers code 200 and replies that are not envelopes. A field of the
                    // wrong shape throws JsonSyntaxException here.
                    return adapter.fromJsonTree(element);
                } catch (JsonParseException e) {
                    // An IOException from reading the body is not caught and passes through
                    // unchanged.
                    throw new IllegalStateException(e.getMessage(), e);
                } finally {
                    value.close();
                }
            }
        };
    }

    /**
     * A missing code, a JSON null code or a string such as "500" counts as no error, so that reply
     * is bound in full.
     */
    private static boolean isErrorCode(JsonObject object) {
        JsonElement code = object.get("code");
        return code != null && code.isJsonPrimitive() && code.getAsJsonPrimitive().isNumber()
                && code.getAsInt() != 200;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The cast to Object lets write accept the converter's untyped argument.
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                Buffer buffer = new Buffer();
                JsonWriter writer = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), UTF_8));
                adapter.write(writer, value);
                // Closing flushes the OutputStreamWriter. Without it, characters still held in the
                // writer would not reach the buffer before it is read.
                writer.close();
                // readByteString drains the buffer into an immutable copy, and its UTF-8 charset
                // matches the writer's encoding.
                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            }
        };
    }
}
