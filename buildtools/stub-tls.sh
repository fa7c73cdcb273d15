#!/bin/bash
# Runs in generate-test-resources: points the app's fixed upload host names at this machine for the
# backend stand-in (stubs/backend): a JVM hosts file (-Djdk.net.hosts.file) that maps them to a loopback
# address of this build, and a key store (the stand-in's certificate) with the trust store that trusts it.
set -euo pipefail
cd "$(dirname "$0")/.."
D=target/stub-tls
[ -f $D/trust.p12 ] && [ -f $D/hosts ] && exit 0
rm -rf $D; mkdir -p $D
HOSTS="uploads-a.objectstore.example uploads-b.objectstore.example"
echo "127.0.0.1 localhost $(cat /proc/sys/kernel/hostname)" > $D/hosts
echo "127.$((RANDOM % 250 + 1)).$((RANDOM % 250 + 1)).$((RANDOM % 250 + 1)) $HOSTS" >> $D/hosts
keytool -genkeypair -keystore $D/server.p12 -storetype PKCS12 -storepass changeit -alias backend \
  -keyalg RSA -keysize 2048 -validity 3650 -dname CN=uploads-a.objectstore.example \
  -ext SAN=dns:uploads-a.objectstore.example,dns:uploads-b.objectstore.example 2>/dev/null
keytool -exportcert -rfc -keystore $D/server.p12 -storepass changeit -alias backend -file $D/backend.crt 2>/dev/null
keytool -importcert -noprompt -keystore $D/trust.p12 -storetype PKCS12 -storepass changeit -alias backend \
  -file $D/backend.crt 2>/dev/null
