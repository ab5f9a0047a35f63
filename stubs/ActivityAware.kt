// Stand-in for the Flutter engine's activity API.
package io.flutter.embedding.engine.plugins.activity

interface ActivityAware {
  fun onAttachedToActivity(binding: ActivityPluginBinding)
  fun onDetachedFromActivityForConfigChanges()
  fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding)
  fun onDetachedFromActivity()
}

/**
 * Flutter's is an interface; here, a class.
 */
class ActivityPluginBinding(val activity: Any)
