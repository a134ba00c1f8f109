#!/usr/bin/env bash
# Run the app: starts the dispatch server stand-in with stubs/data on a loopback port, then runs
# the app under Robolectric (its host here) from the launcher; screenshots go to target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT="${PORT:-18080}"
java stubs/DispatchStub.java "$PORT" stubs/data &
STUB=$!
trap 'kill $STUB' EXIT
sleep 2
STUB_PORT="$PORT" mvn -B -q test -Dtest=RunAppHost -Dsurefire.failIfNoSpecifiedTests=false
