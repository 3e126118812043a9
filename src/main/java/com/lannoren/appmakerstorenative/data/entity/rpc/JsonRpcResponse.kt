/*
 * JSON-RPC reply; result stays a raw JsonElement so it can hold any type, and error stays a
 * JsonObject.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc

import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class JsonRpcResponse(val jsonrpc: String? = null,
                           val result: JsonElement? = null,
                           val error: JsonObject? = null,
                           val id: Long = 0)
