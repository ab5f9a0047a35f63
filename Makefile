CP = /usr/share/java/kotlin-stdlib.jar:/usr/share/java/junit4.jar:target

test: build
	java -cp $(CP) org.junit.runner.JUnitCore plugin.bridge.PluginBridgeTest
start: build
	java -cp $(CP) io.flutter.embedding.engine.plugins.FlutterPluginKt $(ARGS)
build:
	kotlinc -d target -cp $(CP) src stubs
