#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, phase generate-sources):
#   1. unzip each AAR listed by dependency:build-classpath; its classes.jar (and libs/*.jar)
#      go straight into target/classes (test-only AARs: target/test-classes), which javac
#      and surefire already have on their class paths
#   2. aapt2 compile the app's res/ and each AAR's res/
#   3. aapt2 link all of it against Debian's API-29 framework-res.apk -> resource APK
#      (for Robolectric) + the app's R.java; then an R.java per library with its own symbols
# Inputs come as environment variables from the pom.
set -euo pipefail

: "${BASEDIR:?}" "${AARS_DIR:?}" "${R_DIR:?}" "${RES_APK:?}" "${FRAMEWORK_RES:?}"
: "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${WORK_DIR:?}"

AAPT2=${AAPT2:-aapt2}
command -v "$AAPT2" >/dev/null || { echo "aapt2 not found (Debian: apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES (Debian: apt-get install android-framework-res)" >&2; exit 1; }

extract() { # zip destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qqo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# Up to date? Same AAR lists as last time, and nothing under res/, the manifest or this
# script newer than the last successful run: keep R.java untouched so javac stays incremental.
STAMP=$WORK_DIR/.done
if [ -f "$STAMP" ] && [ -f "$RES_APK" ] \
   && cmp -s "$AARS_DIR/main.txt" "$WORK_DIR/main.txt" && cmp -s "$AARS_DIR/test.txt" "$WORK_DIR/test.txt" \
   && [ -z "$(find "$BASEDIR/res" "$BASEDIR/assets" "$BASEDIR/stable-ids.txt" "$BASEDIR/AndroidManifest.xml" "${BASH_SOURCE[0]}" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "aapt2: resources up to date"
  exit 0
fi

# AAR set changed (or first run): drop classes unzipped from older AARs; javac recompiles.
if [ ! -f "$WORK_DIR/main.txt" ] || ! cmp -s "$AARS_DIR/main.txt" "$WORK_DIR/main.txt" \
   || ! cmp -s "$AARS_DIR/test.txt" "$WORK_DIR/test.txt"; then
  rm -rf "$CLASSES_DIR" "$TEST_CLASSES_DIR"
fi
rm -rf "$WORK_DIR" "$R_DIR"
mkdir -p "$WORK_DIR/compiled" "$WORK_DIR/aar" "$R_DIR" "$(dirname "$RES_APK")"

packages=()   # library packages that get an R class
rtxts=()      # ... and their R.txt
overlays=()   # -R compiled.zip ...
assetdirs=()  # -A <aar>/assets ...
n=0
for scope in main test; do
  if [ "$scope" = main ]; then dest=$CLASSES_DIR; else dest=$TEST_CLASSES_DIR; fi
  IFS=: read -r -a aars < <(tr -d '\n' < "$AARS_DIR/$scope.txt"; echo)
  for aarfile in "${aars[@]}"; do
    [ -f "$aarfile" ] || continue
    n=$((n + 1))
    name=$(printf '%02d-%s' "$n" "$(basename "$aarfile" .aar)")
    aar=$WORK_DIR/aar/$name
    case " ${JETIFY:-} " in
      *" $(basename "$aarfile") "*)   # a pre-AndroidX library: rewritten to AndroidX names first
        java -cp "$JETIFIER_DIR/*" "$BASEDIR/../../tools/Jetify.java" "$aarfile" "$WORK_DIR/$name.aar" 2>/dev/null
        aarfile=$WORK_DIR/$name.aar ;;
    esac
    extract "$aarfile" "$aar"
    [ -f "$aar/classes.jar" ] && extract "$aar/classes.jar" "$dest"
    for j in "$aar"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$dest"; done
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
      "$AAPT2" compile --dir "$aar/res" -o "$WORK_DIR/compiled/$name.zip"
      overlays+=(-R "$WORK_DIR/compiled/$name.zip")
    fi
    # assets a library ships (fonts, ...) go into the resource APK beside the app's own
    if [ -d "$aar/assets" ] && [ -n "$(ls -A "$aar/assets")" ]; then assetdirs+=(-A "$aar/assets"); fi
    if [ -s "$aar/R.txt" ] && [ -f "$aar/AndroidManifest.xml" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
      if [ -n "$pkg" ]; then packages+=("$pkg"); rtxts+=("$aar/R.txt"); fi
    fi
  done
done
rm -rf "$CLASSES_DIR/META-INF" "$TEST_CLASSES_DIR/META-INF"

# the app's own resources go last: overlay semantics, the last definition wins
"$AAPT2" compile --dir "$BASEDIR/res" -o "$WORK_DIR/compiled/app.zip"
overlays+=(-R "$WORK_DIR/compiled/app.zip")

"$AAPT2" link \
  -o "$RES_APK" \
  -I "$FRAMEWORK_RES" \
  --manifest "$BASEDIR/AndroidManifest.xml" \
  --auto-add-overlay \
  --java "$R_DIR" \
  --output-text-symbols "$WORK_DIR/R.txt" \
  $( [ -f "$BASEDIR/stable-ids.txt" ] && echo --stable-ids "$BASEDIR/stable-ids.txt" ) \
  $( [ -d "$BASEDIR/assets" ] && echo -A "$BASEDIR/assets" ) \
  "${assetdirs[@]}" \
  "${overlays[@]}"

# Library R classes (androidx.appcompat.R, ...): the AARs' code reads them at run time.
# `aapt2 link --extra-packages a:b:c` would write the *whole* table into each of them
# (here 24 x 4800 fields, 42 MB of Java, +6 s of javac); instead write each library's R
# with just the symbols its R.txt lists, taking the final ids from the linked R.txt.
for k in "${!packages[@]}"; do
  out="$R_DIR/${packages[$k]//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="${packages[$k]}" '
    FNR == NR {       # linked table: "int[] styleable X { 0x7f.., .. }" or "int <type> <name> 0x7f.."
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); id[$2 " " $3] = v } else id[$2 " " $3] = $4
      next
    }
    ($2 " " $3) in id && !(($2 " " $3) in seen) {   # symbols the linked table lacks (resources of an older dependency) are left out; each once
      seen[$2 " " $3] = 1
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " id[$2 " " $3] ";\n"
    }
    END {
      print "package " pkg ";"
      print "public final class R {"
      for (i = 1; i <= n; i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
      print "}"
    }' "$WORK_DIR/R.txt" "${rtxts[$k]}" > "$out"
done

cp "$AARS_DIR/main.txt" "$AARS_DIR/test.txt" "$WORK_DIR/"
touch "$STAMP"
echo "aapt2: $n AARs, $(( ${#overlays[@]} / 2 )) resource sets linked; R for the app + ${#packages[@]} libraries"
