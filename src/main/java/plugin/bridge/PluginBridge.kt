/*
 * Connects a Flutter engine's binary messenger to a ChannelHandler. Attaching to the engine
 * registers this object for the ChapterTwo callbacks and creates the handler, and detaching clears
 * both. Activity events, configuration changes included, pass the current activity or null to the
 * handler's unregisterPlugin. The two bridge methods forward straight to the handler.
 */
package plugin.bridge

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

class PluginBridge : FlutterPlugin, PluginMessages.BridgeApi, ActivityAware {
  /**
   * Non-null only between onAttachedToEngine and onDetachedFromEngine; the activity callbacks skip
   * the call while it is null.
   */
  private var handler: ChannelHandler? = null

  // FlutterPlugin --------------------------------------------------------------------------------

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
    ChannelSetup.setUpChapterTwoCallbacks(
      flutterPluginBinding.binaryMessenger,
      this
    )
    handler = ChannelHandler()
  }

  override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    ChannelSetup.setUpChapterTwoCallbacks(binding.binaryMessenger, null)
    handler = null
  }

  // ActivityAware --------------------------------------------------------------------------------

  override fun onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity()
  }

  override fun onDetachedFromActivity() {
    handler?.unregisterPlugin(null)
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onAttachedToActivity(binding)
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    handler?.unregisterPlugin(binding.activity)
  }

  /**
   * Both bridge methods need an attached engine, because handler!! throws NullPointerException
   * otherwise.
   */
  @Throws(BridgeError::class)
  override fun getActivityPluginBinding(): PluginMessages.StateMessage =
    handler!!.getActivityPluginBinding()

  @Throws(BridgeError::class)
  override fun setActivityPluginBinding(binding: PluginMessages.UpdateMessage?) {
    // A null message throws NullPointerException here before reaching the handler.
    handler!!.setActivityPluginBinding(binding!!)
  }
}
