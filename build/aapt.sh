#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs onto the classpath, links all resources
# with aapt2 against Debian's framework-res.apk (app ids fixed by the tracked R.java), compiles the
# libraries' R classes and points Robolectric at the linked resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; W=$T/aapt; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$W"; mkdir -p "$W/res" "$W/gen" $T/classes $T/test-classes/com/android/tools
pkgs=(); links=()
for dir in aar aar-test; do
  out=$T/classes; [ $dir = aar-test ] && out=$T/test-classes
  for a in $T/$dir/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); x=$W/x/$n
    mkdir -p "$x"; unzip -qo "$a" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d $out; done
    [ $dir = aar-test ] && continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      aapt2 compile --dir "$x/res" -o "$W/res/$n.zip"; links+=(-R "$W/res/$n.zip")
    fi
    pkgs+=("$p")
  done
done
aapt2 compile --dir src/main/res -o $W/res/app.zip
R=src/main/java/com/obdato/xiangji/R.java
awk -v p=com.obdato.xiangji '/static final class/{t=$5} t!="styleable" && $4=="int"{sub(";","",$7); printf "%s:%s/%s = 0x%08x\n",p,t,$5,$7}' $R > $W/ids.txt
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o $W/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" -R $W/res/app.zip "${assets[@]}" --stable-ids $W/ids.txt --java $W/gen \
  --custom-package com.obdato.xiangji --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  --min-sdk-version 21 --target-sdk-version 29
rm -f $W/gen/com/obdato/xiangji/R.java
find $W/gen -name R.java > $W/rfiles
javac -nowarn -d $T/classes @$W/rfiles
echo "android_resource_apk=$(pwd)/$W/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
