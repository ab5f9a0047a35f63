// Stand-in for the Flutter engine's plugin API; main does the engine's part.
package io.flutter.embedding.engine.plugins

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import plugin.bridge.PluginBridge
import plugin.bridge.PluginMessages

interface FlutterPlugin {
  /**
   * In Flutter, binaryMessenger is a BinaryMessenger; here it is a map of callbacks.
   */
  class FlutterPluginBinding(val binaryMessenger: MutableMap<String, (Any?) -> Any?> = mutableMapOf())

  fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding)
  fun onDetachedFromEngine(binding: FlutterPluginBinding)
}

fun main(args: Array<String>) {
  val binding = FlutterPlugin.FlutterPluginBinding()
  val bridge = PluginBridge()
  bridge.onAttachedToEngine(binding)
  args.forEachIndexed { i, arg ->
    println(binding.binaryMessenger["set"]!!(PluginMessages.UpdateMessage(arg.toBoolean())))
    println(binding.binaryMessenger["get"]!!(null))
    if (i == 0) bridge.onAttachedToActivity(ActivityPluginBinding(Any()))
  }
}
