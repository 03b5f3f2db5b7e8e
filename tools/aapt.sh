#!/bin/bash
# Link app resources + all unpacked AAR res/ folders with Debian's aapt v1.
# usage: aapt.sh AARS_DIR OUT_DIR MANIFEST RES_DIR FRAMEWORK_APK [MAX_API]   (env RAW=1: skip FixRes)
set -euo pipefail
AARS=$1; OUT=$2; MANIFEST=$3; RES=$4; FW=$5; MAXAPI=${6:-34}
HERE=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$OUT/r"
# attrs the framework defines (FixRes drops android:X that it lacks, e.g. lStar on API 29)
[ -s "$OUT/fw-attrs.txt" ] || aapt dump resources "$FW" 2>/dev/null \
  | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' | sed 's/.*android:attr\///' | sort -u > "$OUT/fw-attrs.txt"
S=(); PKGS=(); RESDIRS=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then S+=(-S "$d/res"); RESDIRS+=("$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ] && [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
[ "${RAW:-0}" = 1 ] || java "$HERE/FixRes.java" "$MAXAPI" "$OUT/fw-attrs.txt" "${RESDIRS[@]}"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
echo "aapt: ${#RESDIRS[@]} library res dirs, $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) extra R packages"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$RES" "${S[@]}" -I "$FW" \
  -J "$OUT/r" -F "$OUT/resources.ap_" --extra-packages "$EXTRA" \
  --output-text-symbols "$OUT"
java "$HERE/AddLStar.java" "$OUT/r"
