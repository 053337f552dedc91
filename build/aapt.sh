#!/usr/bin/env bash
# Packages src/main/res and the AARs' res/ with Debian's aapt into target/app.ap_ (read by
# Robolectric), generates the libraries' R classes, and unpacks each AAR's classes.jar into
# target/classes. The app's own R stays the given release/huawei/R.java: public.xml pins ids to it.
set -e
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/aapt" "$T/res-public/values"
ress=() pkgs=()
for a in "$T"/aars/*.aar; do
  d="$T/aar-x/$(basename "$a" .aar)"
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x "META-INF/*" || true
  [ -d "$d/res" ] && ress+=("$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
python3 "$B/build/public_xml.py" "$B/src/main/java/com/ralrara/game/snake/release/huawei/R.java" \
  "$T/res-public/values/public.xml" "$B/src/main/res" "${ress[@]}"
args=()
for r in "${ress[@]}"; do args+=(-S "$r"); done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" \
  -S "$T/res-public" -S "$B/src/main/res" "${args[@]}" "${assets[@]}" -I "$FW" \
  -F "$T/app.ap_" -J "$T/generated-sources/aapt" --extra-packages "$extra"
# The app's R is the given one.
rm -f "$T/generated-sources/aapt/com/ralrara/game/snake/release/huawei/R.java"
