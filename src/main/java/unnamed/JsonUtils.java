/*
 * Static helpers that convert between objects and JSON through one shared Gson, created by getGson
 * on first use and reused by every helper.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON json封装的工具类
 */
public class JsonUtils {


    public static Gson gson = null;

    /**
     * 获取json对象
     */
    public static Gson getGson(){
        // gson is public, so assigning it changes what all helpers use; a null value here gets
        // replaced by a default Gson.
        if(gson == null){
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 对象转json
     */
    public static String toJson(Object object){
        return getGson().toJson(object);
    }

    /**
     * json转对象
     */
    public static <T> T fromJson(String json, Class<T> object){
        return getGson().fromJson(json,object);
    }

    /**
     * json转对象列表
     */
    public static <T> List<T> fromJsonList(String json, Class<T[]> obj){
        T[] result = getGson().fromJson(json,obj);
        // A null array from Gson becomes an empty list, so callers get no null.
        if(result == null){
            return new ArrayList<T>();
        }
        List<T> list = Arrays.asList(result);
        // Arrays.asList is fixed-size; copying into an ArrayList makes the result resizable.
        return new ArrayList<T>(list);
    }
    public static <T> T fromJsonType(String json, Type type){
        return getGson().fromJson(json,type);
    }

    public static JsonElement toJsonTree(Object src){
        return getGson().toJsonTree(src);
    }
}
