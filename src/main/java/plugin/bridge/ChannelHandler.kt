/*
 * Keeps an enabled flag, readable anytime, which setActivityPluginBinding changes only after
 * unregisterPlugin has stored a non-null activity; otherwise it throws BridgeError.
 */
package plugin.bridge

class ChannelHandler {
  private var activity: Any? = null
  private var state = PluginMessages.StateMessage(null)

  fun unregisterPlugin(activity: Any?) {
    this.activity = activity
  }

  fun getActivityPluginBinding() = state

  fun setActivityPluginBinding(message: PluginMessages.UpdateMessage) {
    if (activity == null) throw BridgeError("NO_ACTIVITY", "No activity")
    state = PluginMessages.StateMessage(message.enable)
  }
}
