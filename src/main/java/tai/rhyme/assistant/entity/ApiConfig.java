/*
 * Constant request addresses: a base URL ending in a slash and two relative paths without a
 * leading slash.
 */
package tai.rhyme.assistant.entity;

/**
 * 请求配置类
 */
public class ApiConfig {

    public final static String baseUrl = "http://203.0.113.10/m/";

    public final static String getPolicy = "api/getPolicy";

    /**
     * 根据key查询配置
     */
    public final static String queryConfigByKey = "api/queryConfigByKey";

}
