#!/bin/sh
# Builds src/main/assets/Providential, the database ProvidentialDatabase copies on first start,
# from its schema and master rows in src/main/db/providential.sql. Needs the sqlite3 command
# (Debian: apt-get install -y sqlite3). Run from anywhere: tools/make-db.sh
set -e
root=$(cd "$(dirname "$0")/.." && pwd)
out=$root/src/main/assets/Providential
mkdir -p "$root/src/main/assets"
rm -f "$out.tmp"
sqlite3 "$out.tmp" < "$root/src/main/db/providential.sql"
mv "$out.tmp" "$out"
echo "wrote $out"
