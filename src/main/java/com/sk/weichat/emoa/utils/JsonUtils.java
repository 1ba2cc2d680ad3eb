package com.sk.weichat.emoa.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.JSONLibDataFormatSerializer;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * json工具类封装fastJson实现
 * <p/>
 */
public class JsonUtils {

	private static final SerializeConfig SERIALIZE_CONFIG = new SerializeConfig();

	private static final SerializerFeature[] DEFAULT_FEATURES = new SerializerFeature[] {
			// null的map项依然保留其key输出
			SerializerFeature.WriteMapNullValue,
			// null List 转为 []
			SerializerFeature.WriteNullListAsEmpty,
			// 数字为null转为0
			SerializerFeature.WriteNullNumberAsZero,
			// boolean为null转为false
			SerializerFeature.WriteNullBooleanAsFalse,
			// String为null转为""
			SerializerFeature.WriteNullStringAsEmpty };

	// 日期类型统一使用JSONLibDataFormatSerializer序列化
	static {
		SERIALIZE_CONFIG.put(Date.class, new JSONLibDataFormatSerializer());
		SERIALIZE_CONFIG.put(java.sql.Date.class, new JSONLibDataFormatSerializer());
	}

	/**
	 * java对象转换为json字符串(本方法将忽略null值)
	 *
	 * @param object
	 * @return
	 */
	public static String toJson(Object object) {
		return JSON.toJSONString(object, SERIALIZE_CONFIG);
	}

	/**
	 * java对象转换为json字符串(根据默认规则输出重null字符)
	 *
	 * @param object
	 * @return
	 */
	public static String toJsonWithNulls(Object object) {
		return JSON.toJSONString(object, SERIALIZE_CONFIG, DEFAULT_FEATURES);
	}

	/**
	 * 将json源串转化array类对象
	 * 
	 * @param jsonStr json字符串
	 * @return Object[] 任意类型对象 JSON.toJSONString(arrayList)
	 */
	public static <T> Object[] parseArray(String jsonStr) {
		return parseArray(jsonStr, null);
	}

	/**
	 * 将json源串转化Object类对象
	 *
	 * @param jsonStr json字符串
	 * @return JSONObject,JSONArray
	 */
	public static Object parseJson2(String jsonStr) {
		return JSON.parse(jsonStr);
	}

	/**
	 * <功能详细描述>：将json源串转化array类对象
	 *
	 * @param jsonStr json字符串
	 * @return Object[] 类型对象
	 */
	public static <T> Object[] parseArray(String jsonStr, Class<T> clazz) {
		List<T> array = JSON.parseArray(jsonStr, clazz);
		return array.toArray();
	}

	/**
	 * 将json字符串转换为制定对象
	 *
	 * @param jsonStr json字符串
	 * @param clazz 泛型
	 * @return T 可指定泛型对象
	 */
	public static <T> T parseObject(String jsonStr, Class<T> clazz) {
		return JSON.parseObject(jsonStr, clazz);
	}

	/**
	 * 将json字符串转换为制定对象
	 *
	 * @param jsonStr json字符串
	 * @param clazz 泛型
	 * @return array类型对象
	 */
	public static <T> List<T> parseList(String jsonStr, Class<T> clazz) {
		return JSON.parseArray(jsonStr, clazz);
	}

	/**
	 * 将json字符串转换为map
	 *
	 * @param jsonStr json字符串
	 * @return map类型对象
	 */
	public static Map parseMap(String jsonStr) {
		return JSON.parseObject(jsonStr);
	}

	/**
	 * 将json源串转化Object类型转换
	 * 
	 * @param jsonStr json字符串
	 * @return JSONObject
	 */
	public static Object parseJson(String jsonStr) {
		return JSON.parse(jsonStr);
	}

	/**
	 * 将map转化为json字符串
	 * 
	 * @param map map 源
	 * @return json字符串
	 */
	public static String toJson(Map map) {
		return JSON.toJSONString(map, SERIALIZE_CONFIG);
	}

}
