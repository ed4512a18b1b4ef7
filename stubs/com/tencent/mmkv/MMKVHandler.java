// Stands in for MMKV's handler callback type (see MMKV in this folder): the app only names the type; the stand-in store
// reports nothing to a handler.
package com.tencent.mmkv;

public interface MMKVHandler {
}
