/*
 * Turns a raw OkHttp response body into an ApiResult, choosing a path from the target Type given
 * to the constructor. A parameterized ApiResult type is either kept as a raw string or parsed
 * whole by Gson. Any other type is read through org.json for code, data and msg, and data is then
 * kept as text or re-parsed by Gson into the target class. Parse failures that are caught leave
 * code at -1 and store the exception message in msg, and both reading branches close the body
 * after reading.
 */
package app.http2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhouyou.http.model.ApiResult;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.Function;

/**
 *  服务器返回数据，解析基类
 *  ApiResult 支持data 为string object 的解析
 */
public class GsonResponseConverter<T> implements Function<ResponseBody, ApiResult<T>> {

    protected Gson gson;
    protected Type type;


    public GsonResponseConverter(Type type) {
        // Gson skips final, transient and static fields, and it writes fields whose value is null
        // when serialising.
        this.gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)//排除 final、transient、static 修饰的字段
                .serializeNulls() //使gson序列化时可序列化Null值的字段
                .create();
        this.type = type;
    }

    /**
     * ApiResult 解析
     * @param responseBody 响应字符串
     * @param result 待填充的结果对象
     * @return 填充后的 result，响应为空时返回 null
     * @throws JSONException 响应不是合法的JSON时抛出
     */
    private ApiResult parseResult(String responseBody, ApiResult result) throws JSONException {
        // An empty or null body returns null, which apply reports by setting msg to "json is null"
        // on its default result.
        if (TextUtils.isEmpty(responseBody)) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(responseBody);
        if (jsonObject.has("code"))result.setCode(jsonObject.getInt("code"));
        // getString gives the data as text even when it is a JSON object, so apply can re-parse it
        // with Gson into the target class.
        if (jsonObject.has("data"))result.setData(jsonObject.getString("data"));
        if (jsonObject.has("msg"))result.setMsg(jsonObject.getString("msg"));
        return result;
    }


    @Override
    public ApiResult<T> apply(@io.reactivex.annotations.NonNull ResponseBody value) throws Exception {
        ApiResult<T> result = new ApiResult<>();
        // Code -1 marks the default result as unsuccessful. Only the string shortcut, a successful
        // Gson parse or a body carrying its own code replaces it.
        result.setCode(-1);
        if (type instanceof ParameterizedType) {
            if (ApiResult.class.isAssignableFrom(((Class) ((ParameterizedType) type).getRawType()))) {
                // afterActualType is the class of the first type argument, for example String for
                // ApiResult<String>. afterActualClz is taken from the full type.
                Type afterActualType = com.zhouyou.http.utils.Utils.getClass(((ParameterizedType) type).getActualTypeArguments()[0], 0);//获取ApiResult内部的类型如ApiResult<T> T
                Class<?> afterActualClz = com.zhouyou.http.utils.Utils.getClass(type, 0);
                try {
                    String str = value.string();
                    // For a String payload, the whole body becomes data with code 0, and the
                    // body's own code and msg are never read.
                    if (!List.class.isAssignableFrom(afterActualClz) && afterActualType.equals(String.class)) {
                        result.setData((T) str);
                        result.setCode(0);
                    } else {
                        ApiResult<T> apiResult = gson.fromJson(str, type);
                        if (apiResult != null) {
                            result = apiResult;
                        } else {
                            result.setMsg("json is null");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result.setMsg(e.getMessage());
                } finally {
                    value.close();
                }
            } else {
                result.setMsg("ApiResult.class.isAssignableFrom(cls) err!!");
            }
        } else {
            try {
                String body = value.string();
                Class<T> cls = com.zhouyou.http.utils.Utils.getClass(type, 0);
                if (cls.equals(String.class)) {
                    ApiResult<T> parsed = parseResult(body, result);

                    // For a String target, the entire body text, not only its data field, is
                    // stored as data, while code and msg come from the parsed JSON.
                    if (parsed!=null)parsed.setData((T) body);
                    else result.setMsg("json is null");
                } else { //nostring
                    ApiResult<T> parsed = parseResult(body, result);
                    if (parsed!=null){
                        // The string form of data is parsed by Gson into cls. For example,
                        // {"code":0,"data":{"id":1}} yields code 0 and a cls instance built from
                        // {"id":1}.
                        if (parsed.getData()!=null)parsed.setData(gson.fromJson(parsed.getData().toString(),cls));
                        else parsed.setMsg("ApiResult's data is null");
                    }else result.setMsg("json is null");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                result.setMsg(e.getMessage());
            }catch (IOException e) {
                e.printStackTrace();
                result.setMsg(e.getMessage());
            } finally {
                value.close();
            }
        }
        return result;
    }


}
