package tech.renlefen.mgp.core;

import java.util.Map;

/** Speech recognition settings: credentials, hot words and the engine model per language. */
public class TccRtssCfg {
    public int app_id;
    public String secret_id;
    public String secret_key;
    public String hotword_list;
    public String hotword_id;
    public Map<String, String> engine_model_type;
}
