#!/bin/sh
# Stand-in backend: makes the test CA, the server certificate for every host the app's code
# names, the JVM trust store and the JVM hosts file. Run once from the project root
# (sh stubs/backend/make-certs.sh); the outputs are committed:
#   stubs/backend/server.p12      server key + certificate chain (PKCS12, password changeit)
#   stubs/backend/truststore.p12  the test CA as a trusted entry (PKCS12, password changeit)
#   stubs/backend/ca.pem          the test CA certificate (PEM)
#   src/main/res/raw/testcaroot   the same CA certificate (PEM), read by the app as R.raw.testcaroot
#   stubs/backend/hosts           hosts file for -Djdk.net.hosts.file: localhost and every named host -> 127.0.0.1
# The host list is taken from the sources (every *.example host), plus the two outside hosts the
# app calls directly (connectivity check and geo lookup) and Branch's API host and link domain
# (BranchApi, links in data/branch-links.json).
set -e
cd "$(dirname "$0")"
ROOT=../..
OUT=$(mktemp -d)
trap 'rm -rf "$OUT"' EXIT
HOSTS=$( { grep -rhoE '[A-Za-z0-9.-]+\.example\b' $ROOT/src/main/java | sort -u; echo clients3.google.com; echo ipapi.co; echo api2.branch.io; echo ralvodex.test-app.link; } )

echo "127.0.0.1 localhost" > hosts
SAN=""
for h in $HOSTS; do
  echo "127.0.0.1 $h" >> hosts
  SAN="${SAN:+$SAN,}DNS:$h"
done
SAN="$SAN,DNS:localhost,IP:127.0.0.1"

openssl req -x509 -newkey rsa:2048 -nodes -days 7300 -sha256 \
  -subj "/CN=Stand-in Backend Test CA" \
  -addext "basicConstraints=critical,CA:TRUE" -addext "keyUsage=critical,keyCertSign,cRLSign" \
  -keyout "$OUT/ca.key" -out ca.pem
openssl req -newkey rsa:2048 -nodes -subj "/CN=stand-in backend" \
  -keyout "$OUT/server.key" -out "$OUT/server.csr"
printf 'basicConstraints=CA:FALSE\nkeyUsage=critical,digitalSignature,keyEncipherment\nextendedKeyUsage=serverAuth\nsubjectAltName=%s\n' "$SAN" > "$OUT/ext.cnf"
openssl x509 -req -in "$OUT/server.csr" -CA ca.pem -CAkey "$OUT/ca.key" -CAserial "$OUT/ca.srl" -CAcreateserial \
  -days 7300 -sha256 -extfile "$OUT/ext.cnf" -out "$OUT/server.crt"
openssl pkcs12 -export -name server -inkey "$OUT/server.key" -in "$OUT/server.crt" -certfile ca.pem \
  -passout pass:changeit -out server.p12
chmod 644 server.p12
rm -f truststore.p12
keytool -importcert -noprompt -alias standin-ca -file ca.pem -storetype PKCS12 \
  -keystore truststore.p12 -storepass changeit
mkdir -p $ROOT/src/main/res/raw
cp ca.pem $ROOT/src/main/res/raw/testcaroot
