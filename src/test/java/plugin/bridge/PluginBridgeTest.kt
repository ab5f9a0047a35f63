/*
 * Checks that PluginBridge, once attached to an engine binding and an activity, stores a value
 * through the "set" callback and returns it through "get". It also checks that "set" fails with
 * NO_ACTIVITY after the activity detaches, and that the callback map is empty after the engine
 * detaches.
 */
package plugin.bridge

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import org.junit.Assert.assertEquals
import org.junit.Test

class PluginBridgeTest {
  @Test
  fun answersBothChannelsWhileAttached() {
    val binding = FlutterPluginBinding()
    val channels = binding.binaryMessenger
    val bridge = PluginBridge()
    bridge.onAttachedToEngine(binding)
    bridge.onAttachedToActivity(ActivityPluginBinding(Any()))
    channels["set"]!!(PluginMessages.UpdateMessage(true))
    // "get" returns the stored state wrapped in a one-item list.
    assertEquals(listOf(PluginMessages.StateMessage(true)), channels["get"]!!(null))
    bridge.onDetachedFromActivity()
    assertEquals(listOf("NO_ACTIVITY", "No activity"), channels["set"]!!(PluginMessages.UpdateMessage(false)))
    bridge.onDetachedFromEngine(binding)
    assertEquals(0, channels.size)
  }
}
