#!/bin/sh
# The start command: builds the app, starts the stub server (stubs/server) on 127.0.0.1:$PORT and
# runs the app's launcher under Robolectric (stubs/host/stub/host/AppHost.java), printing each
# screen until one waits for the user. Each run is a first install, unless SIGNED_IN=account:password
# names an account that signed in before with auto-login on. The arguments are the user's actions,
# one each time the screen waits: a text or #id to tap, "#id=text" to type, ">" to swipe a pager.
set -e
cd "$(dirname "$0")/.."
PORT=${PORT:-8090}
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test
java -cp "target/test-classes:$(cat target/test-cp.txt)" stub.server.StubServer "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
sleep 2
mvn -B test -Dtest=AppHost "-Dapp.server=http://127.0.0.1:$PORT/" \
    "-Dapp.signedIn=${SIGNED_IN:-}" "-Dapp.do=$(IFS='|'; echo "$*")" -Dsurefire.failIfNoSpecifiedTests=false
