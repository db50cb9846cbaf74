#!/usr/bin/env bash
# Run by Maven in generate-sources: puts each AAR's classes.jar on the class path (unzipped into
# target/classes, or target/test-aar-classes for test-only AARs) and makes R and the resource apk with
# Debian's aapt from src/main/res, the AARs' res and src/main/assets.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" && mkdir -p "$T/aar" "$T/classes" "$T/test-aar-classes" "$T/generated-sources/r"
pkgs=()
resargs=()
for kind in main test; do
  for aar in "$T/aars-$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    out="$T/classes"; [ "$kind" = test ] && out="$T/test-aar-classes"
    [ -f "$dir/classes.jar" ] && { unzip -qq -o "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
    [ "$kind" = test ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      resargs+=(-S "$dir/res")
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      pkgs+=("$pkg")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -J "$T/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk "${assets[@]}" -F "$T/resources.ap_"
