#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to
# target/aar/main/*.aar and target/aar/test/*.aar (test-only ones).
#  1. classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#  2. aapt2 compile every res/ (AARs + app), aapt2 link against Debian's framework-res.apk
#     -> R.java for the app package and for every AAR package (same ids), resources.ap_
#  3. com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
OUT=$T/android
GEN=$T/generated-sources/r
rm -rf "$OUT" "$GEN"
mkdir -p "$OUT/compiled" "$GEN" $T/classes $T/test-classes/com/android/tools

# ---- 0. unzip the AARs that maven-dependency-plugin copied
for f in $T/aar/main/*.aar $T/aar/test/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
done

# ---- 1. classes
unpack_classes() { # aar-dir dest
  local d=$1 dest=$2
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$dest"
  done
}
for d in $T/aar/main/*/; do unpack_classes "$d" $T/classes; done
[ -d $T/aar/test ] && for d in $T/aar/test/*/; do unpack_classes "$d" $T/test-classes; done

# ---- 2. resources
# Debian's framework-res.apk is API 29: AAR values that name newer framework attrs
# (androidx.core: android:lStar, ...) fail to link; such lines are dropped (logged) and linking retried.
pkgs=()
declare -A resdir
for d in $T/aar/main/*/ $T/aar/test/*/; do
  [ -d "$d" ] || continue
  name=$(basename "$(dirname "$d")")-$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdir[$name]="${d%/}/res"; fi
done
resdir[zz-app]=src/main/res
for n in "${!resdir[@]}"; do "$AAPT2" compile --dir "${resdir[$n]}" -o "$OUT/compiled/$n.zip"; done
extra=$(printf '%s\n' "${pkgs[@]}" res | sort -u | paste -sd: -)
# naive manifest merge: <activity> elements of AAR manifests (ui-test-manifest's ComponentActivity,
# androidx.test:core's Bootstrap activities) go into the app's <application>; enough for Robolectric.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
for m in $T/aar/*/*/AndroidManifest.xml; do
  perl -0777 -ne 'print "$1\n" while /(<activity\b[^>]*?\/>|<activity\b[^>]*>.*?<\/activity>)/sg' "$m"
done | sed "s/\${applicationId}/$APP_PKG/g" > "$OUT/aar-activities.xml"
perl -0777 -pe 'BEGIN { local $/; open F, "<", shift @ARGV; $a = <F> } s#</application>#$a</application>#' \
  "$OUT/aar-activities.xml" src/main/AndroidManifest.xml > "$OUT/AndroidManifest.xml"
rflags=(); for n in $(printf '%s\n' "${!resdir[@]}" | sort); do rflags+=(-R "$OUT/compiled/$n.zip"); done
[ -d src/main/assets ] && rflags+=(-A src/main/assets)
for try in $(seq 1 20); do
  if "$AAPT2" link -I "$FRAMEWORK" --manifest "$OUT/AndroidManifest.xml" \
      -o "$OUT/resources.ap_" --java "$GEN" --extra-packages "$extra" \
      --auto-add-overlay "${rflags[@]}" 2> "$OUT/link.err"; then break; fi
  fixed=0
  while IFS=: read -r f line rest; do
    attr=$(sed -n 's/.*resource android:attr\/\([A-Za-z_]*\) not found.*/\1/p' <<< "$rest")
    [ -n "$attr" ] || continue
    case "$f" in $T/aar/*) ;; *) continue ;; esac
    echo "android-res.sh: dropping android:$attr at $f:$line (not in framework-res.apk)" >&2
    if sed -n "${line}p" "$f" | grep -q "<attr name=\"android:$attr\""; then
      styleable=$(head -n "$line" "$f" | grep -o '<declare-styleable name="[^"]*"' | tail -1 | sed 's/.*name="//; s/"$//')
      [ -n "$styleable" ] && echo "$styleable $attr" >> "$OUT/dropped-styleable-attrs.txt"
    fi
    sed -i "${line}{/android:$attr/d}" "$f"; fixed=1
    n=$(sed 's|^'$T'/aar/\([a-z]*\)/\([^/]*\)/res/.*|\1-\2|' <<< "$f")
    "$AAPT2" compile --dir "${resdir[$n]}" -o "$OUT/compiled/$n.zip"
  done < <(grep ': error: resource android:attr/' "$OUT/link.err" | sort -t: -k1,1 -k2,2nr)
  if [ $fixed = 0 ]; then cat "$OUT/link.err" >&2; exit 1; fi
done

# Library bytecode still reads R.styleable.<S>_android_<attr> (androidx.core ColorStateListInflaterCompat
# reads ColorStateListItem_android_lStar on API 31+): alias it to the index of the same-named app attr
# <S>_<attr> when the styleable has one (ColorStateListItem has lStar), so no NoSuchFieldError.
if [ -f "$OUT/dropped-styleable-attrs.txt" ]; then
  sort -u "$OUT/dropped-styleable-attrs.txt" | while read -r S A; do
    grep -rl "int ${S}_${A}=" "$GEN" | while read -r r; do
      grep -q "int ${S}_android_${A}=" "$r" && continue
      sed -i "s/^\(\s*public static final int ${S}_${A}=\([0-9]*\);\)$/\1\n    public static final int ${S}_android_${A}=\2;/" "$r"
    done
  done
fi

# ---- 3. Robolectric test config (what the Android Gradle plugin writes for includeAndroidResources)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$OUT/AndroidManifest.xml
android_resource_apk=$PWD/$OUT/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
EOF
echo "android-res.sh: $(ls $T/aar/main/*.aar | wc -l) main AARs, $(ls $T/aar/test/*.aar 2>/dev/null | wc -l) test AARs, $(find $GEN -name R.java | wc -l) R.java"
