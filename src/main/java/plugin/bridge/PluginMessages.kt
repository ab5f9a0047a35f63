/*
 * Defines the bridge's messages and error, and registers a BridgeApi as "get" and "set" callbacks
 * in a map. Each callback returns its result, or a BridgeError's code and message, as a list.
 */
package plugin.bridge

class BridgeError(val code: String, message: String) : Exception(message)

object PluginMessages {
  data class StateMessage(val enabled: Boolean?)

  data class UpdateMessage(val enable: Boolean?)

  interface BridgeApi {
    fun getActivityPluginBinding(): StateMessage
    fun setActivityPluginBinding(binding: UpdateMessage?)
  }
}

object ChannelSetup {
  fun setUpChapterTwoCallbacks(messenger: MutableMap<String, (Any?) -> Any?>, api: PluginMessages.BridgeApi?) {
    // Both keys are removed first, so a null api leaves the map with neither callback.
    messenger -= listOf("get", "set")
    if (api == null) return
    messenger["get"] = { reply { api.getActivityPluginBinding() } }
    messenger["set"] = { reply { api.setActivityPluginBinding(it as PluginMessages.UpdateMessage?); null } }
  }

  private fun reply(call: () -> Any?) =
    try { listOf(call()) } catch (error: BridgeError) { listOf(error.code, error.message) }
}
