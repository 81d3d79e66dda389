#!/usr/bin/env bash
# Starts the example: ./run.sh generate ... | ./run.sh graph ...
# MAIN=graphstub.GraphServer ./run.sh <port> <folder> starts the sign-in and Graph stand-in instead.
set -e
dir=$(cd "$(dirname "$0")" && pwd)
mvn -B -q -f "$dir/pom.xml" compile dependency:build-classpath -Dmdep.outputFile="$dir/target/classpath" >&2
exec java $JAVA_OPTS -cp "$dir/target/classes:$(cat "$dir/target/classpath")" "${MAIN:-example.Main}" "$@"
