#!/usr/bin/env bash
# Starts the app: the API stand-in on 127.0.0.1:8089, then the launcher under Robolectric against it.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile
java -cp target/classes api.ApiServer 8089 stubs/api/data &
server=$!
trap 'kill $server' EXIT
mvn -B -q surefire:test -Dtest=Launcher -Dapi.url=http://127.0.0.1:8089
