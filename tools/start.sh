#!/usr/bin/env bash
# The README's start command: builds, then runs MainActivity under Robolectric on the device stand-in (stubs/),
# reading commands from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start.classpath -Dmdep.includeScope=test < /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED --enable-native-access=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/start.classpath)" org.junit.runner.JUnitCore stubs.Start
