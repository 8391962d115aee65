#!/usr/bin/env bash
# Starts the mod in the stand-in game: ./run.sh <player>... then chat lines on standard input.
set -e
cd "$(dirname "$0")"
export JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n 1)
mvn -B -q compile dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/classpath.txt >&2
exec "$JAVA_HOME/bin/java" $JAVA_OPTS -cp "target/classes:$(cat target/classpath.txt)" net.fabricmc.loader.impl.launch.Knot "$@"
